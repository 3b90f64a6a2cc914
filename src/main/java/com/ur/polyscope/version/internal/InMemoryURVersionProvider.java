/*
 * Supplies fixed version data. The marketing version is 3.6.0, and every other component version
 * is NULL_VERSION, so isUndefined reports true for each of them. The build date is a constant
 * millisecond timestamp, and the marketing name is the four-letter string "null" rather than a
 * null reference.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.urversion.URVersion;
import com.ur.polyscope.version.urversion.URVersionProvider;

import java.util.Date;

public class InMemoryURVersionProvider implements URVersionProvider {

  @Override
  public URVersion getMarketingVersion() {
    return new URVersion(3, 6, 0);
  }

  @Override
  public URVersion getPolyscopeVersion() {
    return URVersion.NULL_VERSION;
  }

  @Override
  public URVersion getControllerVersion() {
    return URVersion.NULL_VERSION;
  }

  @Override
  public URVersion getFirmwareVersion() {
    return URVersion.NULL_VERSION;
  }

  @Override
  public URVersion getBaselineVersion() {
    return URVersion.NULL_VERSION;
  }

  @Override
  public URVersion getPlatformVersion() {
    return URVersion.NULL_VERSION;
  }

  @Override
  public Date getBuildDate() {
    return new Date(1647426005149L);
  }

  @Override
  public String getMarketingVersionName() {
    return "null";
  }
}
