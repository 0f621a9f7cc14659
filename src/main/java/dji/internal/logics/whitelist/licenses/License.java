/*
 * Declares no fields or methods; only the type itself is used.
 */
package dji.internal.logics.whitelist.licenses;

public class License {
}
