// Stand-in for Universal Robots' com.ur.lang.EqualsBuilder, which is not published: hands on to
// commons-lang3's EqualsBuilder.
package com.ur.lang;

public final class EqualsBuilder {

  private EqualsBuilder() {}

  /** @return true if all non-static, non-transient fields of both objects are equal */
  public static boolean reflectionEquals(final Object lhs, final Object rhs) {
    return org.apache.commons.lang3.builder.EqualsBuilder.reflectionEquals(lhs, rhs);
  }
}
