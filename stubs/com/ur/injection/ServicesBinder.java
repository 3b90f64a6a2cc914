// Stand-in for PolyScope's com.ur.injection.ServicesBinder, part of the host's injection framework.
package com.ur.injection;

/** A bundle's binder of services, registered as an OSGi service and called by the host. */
public interface ServicesBinder {

  void load(Builder builder);

  void bind(Binder binder);
}
