package com.telvinor.driver.commons.initializers

/**
 * `Subscription` is an interface that handles event subscriptions.
 *
 * Classes implementing this interface should define a method `subscribe` to handle subscribing to necessary events.
 */
interface Subscription {
    fun subscribe()


    /**
     * The `Child` interface defines a sub-component within the subscription mechanism.
     *
     * @param Arg The type of argument that this `Child` component accepts.
     *
     * @property initChild To initialize generic instance of the child.
     */
    interface Child<Arg> {
        // Suspending, so it can only be called from a coroutine or from another suspend function.
        suspend fun initChild(argument: Argument<Arg>?)
    }

    /**
     * The `Argument` class encapsulates a single argument needed for generic instance
     * of the child.
     *
     * @param Arg The type of the argument.
     *
     * @property arg The argument to be passed.
     */
    class Argument<Arg> private constructor() {
        /**
         * Stays null until the builder's argument() is called, so Child implementations must
         * handle a null arg.
         */
        var arg: Arg? = null
            private set

        /**
         * The `ArgumentBuilder` class allows for the construction of an `Argument` object.
         *
         * @param Arg The type of the argument.
         */
        class ArgumentBuilder<Arg> {
            /**
             * Each builder holds one instance: build() returns this same object every time, and a
             * later argument() call also changes Arguments already built.
             */
            private val argument = Argument<Arg>()

            /**
             * Sets the argument for the `Argument` object that the `ArgumentBuilder` is building.
             *
             * @param arg The argument to be set.
             * @return The current `ArgumentBuilder` instance.
             */
            fun argument(arg: Arg): ArgumentBuilder<Arg> {
                argument.arg = arg
                return this
            }

            /**
             * Builds and returns the `Argument` object.
             *
             * @return The constructed `Argument` object.
             */
            fun build(): Argument<Arg> = argument
        }
    }
}
