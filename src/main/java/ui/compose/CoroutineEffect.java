/*
 * A single-method contract for an effect that receives a Measurer and a Continuation and returns
 * an Object.
 */
package ui.compose;

import kotlin.coroutines.Continuation;

public interface CoroutineEffect {
    Object runEffect(Measurer scope, Continuation continuation);
}
