/*
 * Registers a new VersionServiceBinder as a service under the ServicesBinder interface name, with
 * no properties, when the bundle starts; stopping the bundle does nothing.
 */
package com.ur.polyscope.version.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {

  @Override
  public void start(BundleContext context) throws Exception {
    context.registerService(ServicesBinder.class.getName(), new VersionServiceBinder(), null);
  }

  @Override
  public void stop(BundleContext context) throws Exception {}
}
