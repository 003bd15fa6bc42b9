// Stand-in for Mojang's DataFixerUpper Codec: a value is written to, and read back from, a map of
// named fields.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface Codec<A> {
	Map<String, Object> encode(A value);

	A decode(Map<String, Object> fields);

	/**
	 * Writes no field and reads back the supplied value.
	 */
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>() {
			public Map<String, Object> encode(A input) {
				return new LinkedHashMap<>();
			}

			public A decode(Map<String, Object> fields) {
				return value.get();
			}
		};
	}
}
