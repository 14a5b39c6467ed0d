/*
 * Checks the coroutine start helpers of app.coroutines against a recording continuation: which
 * result each starter delivers and when, and how the undispatched helpers return a block's value,
 * rethrow its failure, or let a timeout through. The suppression allows building kotlinx's
 * internal ScopeCoroutine as the scope those helpers take.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

class CoroutineStarterTest {
    /**
     * Records every resumeWith in call order, so a test can tell which starters completed and with
     * what.
     */
    class Sink<T> : Continuation<T> {
        val results = mutableListOf<Result<T>>()
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) { results += result }
    }

    @Test fun startersResumeWithTheBlockResultOrItsFailure() {
        val sink = Sink<Int>()
        startUndispatched({ _: Continuation<Int> -> 1 }, sink)
        startCoroutine({ _: Continuation<Int> -> throw IllegalStateException("x") }, sink)
        startUndispatchedWithReceiver({ r: Int, _: Continuation<Int> -> r * 2 }, 3, sink)
        var saved: Continuation<Int>? = null
        startCoroutineWithReceiver({ _: Int, c: Continuation<Int> -> saved = c; COROUTINE_SUSPENDED }, 0, sink)
        // Three results so far: the first three blocks finished at once, while the fourth returned
        // COROUTINE_SUSPENDED and left the sink untouched.
        assertEquals(3, sink.results.size)
        saved!!.resume(9)
        // The thrown exception arrives as a failed Result, so getOrNull gives null; the receiver 3
        // doubled gives 6, and 9 comes from resuming the saved continuation.
        assertEquals(listOf(1, null, 6, 9), sink.results.map { it.getOrNull() })
        assertEquals("x", sink.results[1].exceptionOrNull()!!.message)
    }

    @Test fun undispatchedReturnsResultAndSwallowsOnlyItsOwnTimeout() {
        // The block's value is returned directly: the length of "four" is 4.
        assertEquals(4, undispatchedOrReturnResult(ScopeCoroutine(EmptyCoroutineContext, Sink<Int>()), "four") { r, _ -> r.length })
        val failure = runCatching {
            undispatchedOrReturnWithTimeout(ScopeCoroutine(EmptyCoroutineContext, Sink<Int>()), 0) { _, _ -> error("boom") }
        }.exceptionOrNull()
        assertEquals("boom", failure!!.message)
        val own = ScopeCoroutine(EmptyCoroutineContext, Sink<Int>())
        // A timeout whose coroutine is this same scope is not rethrown, so the call returns the
        // block's 5.
        assertEquals(5, undispatchedOrReturnWithTimeout(own, 5) { r, _ -> own.cancel(TimeoutCancellationException("t", own)); r })
        val other = ScopeCoroutine(EmptyCoroutineContext, Sink<Int>())
        val sc = ScopeCoroutine(EmptyCoroutineContext, Sink<Int>())
        val thrown = runCatching {
            // Here the timeout names another coroutine, so it propagates out of the call.
            undispatchedOrReturnWithTimeout(sc, 5) { r, _ -> sc.cancel(TimeoutCancellationException("t", other)); r }
        }.exceptionOrNull()
        assertTrue(thrown is TimeoutCancellationException)
    }
}
