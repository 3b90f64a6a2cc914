/*
 * Binds URVersionProvider to InMemoryURVersionProvider through bindClassIfAbsent when bind is
 * called; load adds nothing to the builder.
 */
package com.ur.polyscope.version.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.version.urversion.URVersionProvider;

public class VersionServiceBinder implements ServicesBinder {

  public void load(Builder builder) {}

  public void bind(Binder binder) {
    binder.bindClassIfAbsent(URVersionProvider.class, InMemoryURVersionProvider.class);
  }
}
