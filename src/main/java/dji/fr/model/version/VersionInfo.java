/*
 * An empty public class with no declared fields, constructors or methods.
 */
package dji.fr.model.version;

public class VersionInfo {
}
