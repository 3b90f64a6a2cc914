/*
 * Holds a semantic version as three ints plus pre-release and build-metadata strings, all in final
 * fields. The create factory parses text with an anchored pattern and feeds the captured parts to
 * the five-argument constructor; the shorter constructors fill the missing suffixes with empty
 * strings. Ordering runs through one shared comparator chain, while equals and hashCode both
 * delegate to reflection-based builders over the fields. NULL_VERSION is recognised by identity,
 * which is why toString prints a placeholder only for that one instance.
 */
package com.ur.polyscope.version.urversion;

import com.ur.lang.EqualsBuilder;
import com.ur.lang.HashCodeBuilder;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URVersion implements Comparable<URVersion> {
  /**
   * Placeholder version used in cases where no version information can be recovered for some
   * reason.
   */
  public static final URVersion NULL_VERSION = new URVersion(0, 0, 0);

  public static final URVersion POLYSCOPE_VERSION_3_0 = new URVersion(3, 0, 0);
  public static final URVersion POLYSCOPE_VERSION_3_1 = new URVersion(3, 1, 0);
  public static final URVersion POLYSCOPE_VERSION_3_2 = new URVersion(3, 2, 0);
  /**
   * Same components as NULL_VERSION but a separate instance, so isUndefined is false for it.
   */
  public static final URVersion POLYSCOPE_VERSION_PRE_3_0 = new URVersion(0, 0, 0);
  /**
   * Dot-separated runs of digits, letters and hyphens; it is non-capturing so the group numbers
   * used by create stay fixed.
   */
  private static final String SUFFIX_REGEX_GROUP = "(?:[\\dA-Za-z\\-]+(?:\\.[\\dA-Za-z\\-]+)*)";

  /**
   * Group 4 is the pre-release with its hyphen and group 5 the build metadata with its plus, and
   * each is empty rather than null when absent: "3.6.0-rc.1+b7" gives 3, 6, 0, "-rc.1", "+b7".
   */
  private static final Pattern semanticMatchingRegex =
      Pattern.compile(
          "^(\\d+)\\.(\\d+)\\.(\\d+)"
              + ("((?:\\-" + SUFFIX_REGEX_GROUP + ")?)")
              + ("((?:\\+" + SUFFIX_REGEX_GROUP + ")?)")
              + "$");

  /** Comparator.comparing does not allow for null values by default. */
  private static final Comparator<String> nullSafeStringComparator =
      Comparator.nullsFirst(String::compareToIgnoreCase);

  private static final Comparator<Integer> nullSafeIntComparator =
      Comparator.nullsFirst(Integer::compareTo);

  /** A release ranks above its pre-releases, so an empty pre-release sorts last. */
  private static final Comparator<String> nullSafePreReleaseComparator =
      Comparator.nullsFirst(Comparator.comparing(String::isEmpty))
          .thenComparing(nullSafeStringComparator);

  /**
   * Pre-release is compared as one string ignoring case, so "-rc.10" sorts before "-rc.2".
   * 3.6.0-rc.1 sorts before 3.6.0 because false precedes true for isEmpty.
   */
  private static final Comparator<URVersion> urVersionComparator =
      Comparator.comparing(URVersion::getMajorVersion, nullSafeIntComparator)
          .thenComparing(URVersion::getMinorVersion, nullSafeIntComparator)
          .thenComparing(URVersion::getPatchVersion, nullSafeIntComparator)
          .thenComparing(URVersion::getPreRelease, nullSafePreReleaseComparator)
          .thenComparing(URVersion::getBuildMetadata, nullSafeStringComparator);

  private final int majorVersion;
  private final int minorVersion;
  private final int patchVersion;
  private final String preRelease;
  private final String buildMetadata;

  public URVersion(final int majorVersion, final int minorVersion, final int patchVersion) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.patchVersion = patchVersion;
    preRelease = "";
    buildMetadata = "";
  }

  /**
   * The pre-release is stored and printed verbatim, so pass "-beta", not "beta", to print
   * "3.6.0-beta".
   */
  public URVersion(
      final int majorVersion,
      final int minorVersion,
      final int patchVersion,
      String preRelease) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.patchVersion = patchVersion;
    this.preRelease = preRelease;
    buildMetadata = "";
  }

  public URVersion(
      final int majorVersion,
      final int minorVersion,
      final int patchVersion,
      final String preRelease,
      final String buildMetadata) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.patchVersion = patchVersion;
    this.preRelease = preRelease;
    this.buildMetadata = buildMetadata;
  }

  public int getMajorVersion() {
    return majorVersion;
  }

  public int getMinorVersion() {
    return minorVersion;
  }

  public int getPatchVersion() {
    return patchVersion;
  }

  public String getPreRelease() {
    return preRelease;
  }

  public String getBuildMetadata() {
    return buildMetadata;
  }

  /**
   * Reference check: new URVersion(0, 0, 0) is not undefined, although it compares equal to
   * NULL_VERSION.
   */
  public boolean isUndefined() {
    return this == NULL_VERSION;
  }

  private String getVersionString() {
    if (isUndefined()) {
      return "<version info not available>";
    } else {
      return createVersionString();
    }
  }

  /**
   * No separators are added because parsed suffixes already carry their hyphen and plus, so the
   * output parses back to the same parts.
   */
  private String createVersionString() {
    return majorVersion
        + "."
        + minorVersion
        + "."
        + patchVersion
        + preRelease
        + buildMetadata;
  }

  /**
   * The argument must be non-null because the chain calls its getters.
   */
  @Override
  public int compareTo(URVersion version) {
    return urVersionComparator.compare(this, version);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || (URVersion.class != obj.getClass())) return false;
    return EqualsBuilder.reflectionEquals(this, obj);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  /**
   * A utility method for getting the String representation of this object
   *
   * @return A String representation of this object.
   */
  @Override
  public String toString() {
    return getVersionString();
  }

  /**
   * Alternate factory function to create the URVersion from a string version.
   *
   * @param versionString version in the format of Major.Minor.Patch. e.g. 3.0.1
   */
  public static URVersion create(String versionString) throws InvalidSemanticVersionException {
    // A digit run beyond int range passes the pattern but makes Integer.parseInt throw
    // NumberFormatException rather than InvalidSemanticVersionException.
    final Matcher semanticMatcher = semanticMatchingRegex.matcher(versionString);
    if (semanticMatcher.matches()) {
      return new URVersion(
          Integer.parseInt(semanticMatcher.group(1)),
          Integer.parseInt(semanticMatcher.group(2)),
          Integer.parseInt(semanticMatcher.group(3)),
          semanticMatcher.group(4),
          semanticMatcher.group(5));
    }
    throw new InvalidSemanticVersionException("Did not match valid semantic version");
  }

  /**
   * Checks if the first URVersion not equal to and less than the second. Utilizes the compareTo
   * method
   *
   * @return true if lhs is null or lhs < rhs, otherwise return false.
   */
  public static boolean isLessThan(URVersion leftHandSide, URVersion rightHandSide) {
    // A null left side counts as smaller, so isLessThan(null, null) is true.
    return leftHandSide == null || leftHandSide.compareTo(rightHandSide) < 0;
  }
}
