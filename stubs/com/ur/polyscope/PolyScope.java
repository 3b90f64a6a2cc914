// Stand-in for PolyScope, the host program that loads this bundle; PolyScope is not rebuilt.
// It starts the bundle in an embedded Apache Felix framework, lets each registered ServicesBinder
// bind its services, prints each binding with what its methods return, and stops.
package com.ur.polyscope;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

import org.apache.felix.framework.Felix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

public class PolyScope {

  /** @param args the path of the bundle jar */
  public static void main(final String[] args) throws Exception {
    final Felix framework =
        new Felix(
            Map.of(
                Constants.FRAMEWORK_STORAGE, "target/felix-cache",
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
                Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.ur.injection,com.ur.lang",
                // resolves in this thread, so that no thread pool outlives the run
                "felix.resolver.parallelism", "1"));
    framework.start();
    final BundleContext context = framework.getBundleContext();
    final Bundle bundle = context.installBundle(new File(args[0]).toURI().toString());
    bundle.start();

    final Binder binder = new Binder();
    for (final ServiceReference<ServicesBinder> reference :
        context.getServiceReferences(ServicesBinder.class, null)) {
      final ServicesBinder servicesBinder = context.getService(reference);
      servicesBinder.load(new Builder());
      servicesBinder.bind(binder);
    }
    for (final Map.Entry<Class<?>, Class<?>> binding : binder.getBindings().entrySet()) {
      System.out.println(binding.getKey().getName() + " bound to " + binding.getValue().getName());
      final Object service = binding.getValue().getConstructor().newInstance();
      for (final Method method : binding.getKey().getMethods()) {
        System.out.println("  " + method.getName() + ": " + method.invoke(service));
      }
    }

    bundle.stop();
    framework.stop();
    framework.waitForStop(0);
  }
}
