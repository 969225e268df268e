// Stand-in.
package net.minecraftforge.common.util;

import java.util.function.*;

public interface LazyOptional<T> extends Supplier<T> {
	/**
	 * No caching here, unlike Forge, which resolves once.
	 */
	static <T> LazyOptional<T> of(Supplier<T> supplier) {
		return supplier::get;
	}

	static <T> LazyOptional<T> empty() {
		return () -> null;
	}

	default <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	default T orElse(T other) {
		return get() == null ? other : get();
	}

	default void ifPresent(Consumer<T> consumer) {
		if (get() != null)
			consumer.accept(get());
	}
}
