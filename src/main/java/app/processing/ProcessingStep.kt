/*
 * As a fun interface, any lambda returning a value can serve as a step.
 */
package app.processing

/** A step LaunchBlock runs by its default kind. */
fun interface ProcessingStep {
    fun process(): Any?
}
