// Stand-in for DataFixerUpper's Type: only what BlockEntityType.Builder's build names; the mod passes none.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
