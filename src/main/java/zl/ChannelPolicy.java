/*
 * Declares a final subclass of BasePolicy that adds no members of its own.
 */
package zl;

public final class ChannelPolicy extends BasePolicy {
}
