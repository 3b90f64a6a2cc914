/*
 * Checked exception that URVersion.create throws when a string fails its pattern.
 */
package com.ur.polyscope.version.urversion;

public class InvalidSemanticVersionException extends Exception {

  public InvalidSemanticVersionException(String message) {
    super(message);
  }
}
