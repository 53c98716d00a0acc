/*
 * Declares an empty final class with no members.
 */
package app.state;

public final class ReservedTwo {}
