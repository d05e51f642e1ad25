/*
 * Checked IOException subtype with only the implicit no-argument constructor, so it carries no
 * message or cause.
 */
package app.ads3;

import java.io.IOException;

public final class ReadException extends IOException {
}
