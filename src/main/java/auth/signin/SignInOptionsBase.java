/*
 * Empty base type, taken as the last SignInOptions constructor argument.
 */
package auth.signin;

public abstract class SignInOptionsBase {}
