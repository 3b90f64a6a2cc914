/*
 * Checks that starting the bundle's Activator inside an embedded Felix framework registers a
 * ServicesBinder service, and that its bind call maps URVersionProvider to
 * InMemoryURVersionProvider. A provider built from that class must report marketing version 3.6.0
 * and NULL_VERSION for every other version. The framework starts before the activator gets its
 * context and is stopped in the finally block even when an assertion fails.
 */
package com.ur.polyscope.version.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;

import java.util.Map;

import org.apache.felix.framework.Felix;
import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

class ActivatorTest {

  @Test
  void startRegistersBinderOfInMemoryProvider() throws Exception {
    // FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT empties the cache directory on first init, so bundles
    // from an earlier run are not reloaded.
    final Felix framework =
        new Felix(
            Map.of(
                Constants.FRAMEWORK_STORAGE, "target/felix-test-cache",
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
    framework.start();
    try {
      final BundleContext context = framework.getBundleContext();
      // The activator is called directly with the system bundle's context, and its registration
      // must come before the service lookup on the next lines.
      new Activator().start(context);
      final Binder binder = new Binder();
      context.getService(context.getServiceReference(ServicesBinder.class)).bind(binder);

      final Class<?> implementation = binder.getBindings().get(URVersionProvider.class);
      assertEquals(InMemoryURVersionProvider.class, implementation);
      // getConstructor finds only a public no-argument constructor, which the implementation must
      // have.
      final URVersionProvider provider =
          (URVersionProvider) implementation.getConstructor().newInstance();
      assertEquals(new URVersion(3, 6, 0), provider.getMarketingVersion());
      // assertSame requires the shared NULL_VERSION constant itself, not just an equal value.
      assertSame(URVersion.NULL_VERSION, provider.getPolyscopeVersion());
      assertSame(URVersion.NULL_VERSION, provider.getControllerVersion());
      assertSame(URVersion.NULL_VERSION, provider.getFirmwareVersion());
      assertSame(URVersion.NULL_VERSION, provider.getBaselineVersion());
      assertSame(URVersion.NULL_VERSION, provider.getPlatformVersion());
    } finally {
      framework.stop();
      framework.waitForStop(0);
    }
  }
}
