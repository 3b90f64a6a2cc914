// Stand-in for PolyScope's com.ur.injection.Binder, part of the host's injection framework.
package com.ur.injection;

import java.util.LinkedHashMap;
import java.util.Map;

/** Binds service types to the classes that implement them. */
public class Binder {

  private final Map<Class<?>, Class<?>> bindings = new LinkedHashMap<>();

  /** Binds the type to the implementation, unless the type is bound already. */
  public <T> void bindClassIfAbsent(final Class<T> type, final Class<? extends T> implementation) {
    bindings.putIfAbsent(type, implementation);
  }

  /** @return each bound type with its implementation */
  public Map<Class<?>, Class<?>> getBindings() {
    return bindings;
  }
}
