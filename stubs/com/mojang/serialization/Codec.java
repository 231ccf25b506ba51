// Stand-in for DataFixerUpper's Codec, not the real class: decodes only, and only Gson's JSON (no DynamicOps).
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<String> STRING = (ops, input) -> ops.getStringValue(input);
    Codec<Integer> INT = (ops, input) -> ops.getNumberValue(input).map(Number::intValue);
    Codec<Float> FLOAT = (ops, input) -> ops.getNumberValue(input).map(Number::floatValue);

    DataResult<A> parse(JsonOps ops, JsonElement input);

    /** The second function serves encoding, which the stand-in leaves out. */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return (ops, input) -> parse(ops, input).flatMap(to);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return (ops, input) -> parse(ops, input).map(to);
    }

    default Codec<List<A>> listOf() {
        return (ops, input) -> ops.getStream(input).flatMap(stream -> {
            DataResult<List<A>> list = DataResult.success(new ArrayList<>());
            for (JsonElement item : stream.toList()) {
                list = list.flatMap(l -> parse(ops, item).map(a -> {
                    l.add(a);
                    return l;
                }));
            }
            return list;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            @Override
            public DataResult<A> decode(JsonOps ops, JsonElement input) {
                return ops.get(input, name).flatMap(value -> parse(ops, value));
            }
        };
    }

    /** Reads the type under typeKey with this codec, then the rest of the object with that type's codec. */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        MapCodec<A> typeField = fieldOf(typeKey);
        return (ops, input) -> typeField.decode(ops, input).flatMap(t -> codec.apply(t).decode(ops, input).flatMap(e -> type.apply(e).equals(t)
                ? DataResult.<E>success(e) : DataResult.<E>error(() -> e + " does not give its type " + t)));
    }
}
