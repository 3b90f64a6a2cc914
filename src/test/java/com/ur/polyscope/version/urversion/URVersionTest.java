/*
 * Tests URVersion's parsing of a version string, its printing, its ordering, its value-based
 * equals and hashCode, and its NULL_VERSION marker for an undefined version.
 */
package com.ur.polyscope.version.urversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class URVersionTest {

  @Test
  void createParsesAndPrintsBack() throws InvalidSemanticVersionException {
    // The pre-release and build metadata parts keep their leading '-' and '+', which is why
    // toString can rejoin the parts and return the input.
    final URVersion version = URVersion.create("3.1.0-beta+42");
    assertEquals(3, version.getMajorVersion());
    assertEquals(1, version.getMinorVersion());
    assertEquals(0, version.getPatchVersion());
    assertEquals("-beta", version.getPreRelease());
    assertEquals("+42", version.getBuildMetadata());
    assertEquals("3.1.0-beta+42", version.toString());
    // A string without a patch number, such as "3.1", is rejected with the checked exception.
    assertThrows(InvalidSemanticVersionException.class, () -> URVersion.create("3.1"));
  }

  @Test
  void compareToGoesByEachPartInTurn() {
    // Major is compared first: 2.9.9 sorts below 3.0.0 although its minor and patch are higher.
    assertTrue(new URVersion(2, 9, 9).compareTo(new URVersion(3, 0, 0)) < 0);
    assertTrue(new URVersion(3, 1, 9).compareTo(new URVersion(3, 2, 0)) < 0);
    assertTrue(new URVersion(3, 2, 0).compareTo(new URVersion(3, 2, 1)) < 0);
    assertTrue(new URVersion(3, 2, 0, "-alpha").compareTo(new URVersion(3, 2, 0, "-beta")) < 0);
    // A pre-release of 3.2.0 sorts below the plain 3.2.0 constant.
    assertTrue(new URVersion(3, 2, 0, "-rc").compareTo(URVersion.POLYSCOPE_VERSION_3_2) < 0);
    // Build metadata also decides the order when everything else matches.
    assertTrue(new URVersion(3, 2, 0, "", "+1").compareTo(new URVersion(3, 2, 0, "", "+2")) < 0);
    // A null left side counts as lower than any version here.
    assertTrue(URVersion.isLessThan(null, URVersion.POLYSCOPE_VERSION_3_0));
    assertFalse(
        URVersion.isLessThan(URVersion.POLYSCOPE_VERSION_3_1, URVersion.POLYSCOPE_VERSION_3_1));
  }

  @Test
  void equalsAndHashCodeGoByValue() throws InvalidSemanticVersionException {
    final URVersion version = URVersion.create("3.2.0");
    assertEquals(URVersion.POLYSCOPE_VERSION_3_2, version);
    assertEquals(URVersion.POLYSCOPE_VERSION_3_2.hashCode(), version.hashCode());
    // The pre-release part takes part in equality.
    assertNotEquals(URVersion.POLYSCOPE_VERSION_3_2, URVersion.create("3.2.0-rc"));
  }

  @Test
  void nullVersionIsUndefined() {
    assertTrue(URVersion.NULL_VERSION.isUndefined());
    // 0.0.0 is a defined version, so being undefined is not the same as having all-zero numbers.
    assertFalse(new URVersion(0, 0, 0).isUndefined());
    assertEquals("<version info not available>", URVersion.NULL_VERSION.toString());
  }
}
