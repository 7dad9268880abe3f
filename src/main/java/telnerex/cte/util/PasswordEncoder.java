package telnerex.cte.util;

/**
 * Encodes a password field before XMLEncoder writes it (the console sets the session encryption).
 */
public interface PasswordEncoder
{
    byte[] encode( byte[] password );
}
