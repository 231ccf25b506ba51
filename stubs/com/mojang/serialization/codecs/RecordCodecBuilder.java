// Stand-in for DataFixerUpper's RecordCodecBuilder, not the real class: decodes each field from the same object.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Codec<F> decoder;

    private RecordCodecBuilder(Codec<F> decoder) {
        this.decoder = decoder;
    }

    /** The getter serves encoding, which the stand-in leaves out. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec.codec());
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        Codec<O> decoder = unbox(builder.apply(new Instance<>())).decoder;
        return new MapCodec<>() {
            @Override
            public DataResult<O> decode(JsonOps ops, JsonElement input) {
                return decoder.parse(ops, input);
            }
        };
    }

    public static final class Mu<O> implements K1 {
    }

    public static final class Instance<O> implements Applicative<Mu<O>> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        @Override
        public <T, R> App<Mu<O>, R> map(Function<? super T, ? extends R> func, App<Mu<O>, T> ts) {
            Codec<T> field = unbox(ts).decoder;
            return new RecordCodecBuilder<>((ops, input) -> field.parse(ops, input).map(func));
        }

        @Override
        public <A, B, R> App<Mu<O>, R> apply2(BiFunction<A, B, R> func, App<Mu<O>, A> a, App<Mu<O>, B> b) {
            Codec<A> first = unbox(a).decoder;
            Codec<B> second = unbox(b).decoder;
            // Stops at the first field's error without reading the second, whereas DataFixerUpper
            // decodes both fields and joins their error messages.
            return new RecordCodecBuilder<>((ops, input) -> first.parse(ops, input).flatMap(x -> second.parse(ops, input).map(y -> func.apply(x, y))));
        }
    }
}
