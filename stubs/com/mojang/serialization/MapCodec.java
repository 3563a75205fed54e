// Stand-in for DataFixerUpper's MapCodec: only the type the blocks name; nothing in the stand-in reads block codecs.
package com.mojang.serialization;

public class MapCodec<A> {}
