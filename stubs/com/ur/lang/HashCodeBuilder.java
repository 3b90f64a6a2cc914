// Stand-in for Universal Robots' com.ur.lang.HashCodeBuilder, which is not published: hands on to
// commons-lang3's HashCodeBuilder.
package com.ur.lang;

public final class HashCodeBuilder {

  private HashCodeBuilder() {}

  /** @return a hash code built from all non-static, non-transient fields of the object */
  public static int reflectionHashCode(final Object object) {
    return org.apache.commons.lang3.builder.HashCodeBuilder.reflectionHashCode(object);
  }
}
