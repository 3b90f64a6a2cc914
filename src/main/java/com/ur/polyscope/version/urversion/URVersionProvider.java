package com.ur.polyscope.version.urversion;

import java.util.Date;

import org.osgi.annotation.versioning.ProviderType;

/**
 * Provides access to version information. This information is, in general, the versions of each
 * primary component of PolyScope, the build date and the baseline version. If the information is
 * not available, or not parseable, URVersion.NULL_VERSION is returned.
 */
@ProviderType
public interface URVersionProvider {

  /** Gets the version number in a marketing fashion, e.g. 3.6. */
  URVersion getMarketingVersion();

  /** @return the version of Polyscope. If unavailable, URVersion.NULL_VERSION */
  URVersion getPolyscopeVersion();

  /**
   * @return the version of the Controller component of the Universal Robots package. If
   *     unavailable, URVersion.NULL_VERSION
   */
  URVersion getControllerVersion();

  /**
   * @return the version of the firmware. If unavailable, URVersion.NULL_VERSION
   */
  URVersion getFirmwareVersion();

  /**
   * @return the version of the Universal Robots baseline. If unavailable, URVersion.NULL_VERSION
   */
  URVersion getBaselineVersion();

  /**
   * @return the version of the Universal Robots platform. If unavailable,
   *     URVersion.NULL_VERSION
   */
  URVersion getPlatformVersion();

  /**
   * @return the build date of the polyscope package.
   */
  Date getBuildDate();

  /**
   * @return the marketing name of the version.
   */
  String getMarketingVersionName();
}
