/*
 * Starts suspending blocks on a continuation and turns their immediate outcome into a resume, a
 * suspension or a returned value. The four start functions run the block on the intercepted
 * completion and resume it with a thrown exception or a direct result; the undispatched pair also
 * swaps the thread context around the call. The undispatchedOrReturn pair instead completes a
 * scope coroutine and returns its value, and the file suppression lets them reach internal
 * kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 封装协程的 startUndispatched 类型
 */
@Suppress("UNCHECKED_CAST")
fun <T> startUndispatched(
    block: (c: Continuation<T>) -> Any?,
    completion: Continuation<T>,
) {
    // The block gets this intercepted continuation, and the same object is resumed below.
    val c = completion.intercepted()
    val result = try {
        val context = completion.context
        // 执行期间更新线程上下文，结束后恢复
        val oldValue = updateThreadContext(context, null)
        try {
            block(c)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Any throw from the block, including one during the context update, completes the
        // continuation exceptionally instead of reaching the caller.
        c.resumeWithException(e)
        return
    }
    // COROUTINE_SUSPENDED means the block will resume the continuation itself later, so resuming
    // here would complete it twice.
    if (result === COROUTINE_SUSPENDED) return
    c.resume(result as T)
}

@Suppress("UNCHECKED_CAST")
fun <R, T> startUndispatchedWithReceiver(
    block: (R, c: Continuation<T>) -> Any?,
    receiver: R,
    completion: Continuation<T>,
) {
    val c = completion.intercepted()
    val result = try {
        val context = completion.context
        // 执行期间更新线程上下文，结束后恢复
        val oldValue = updateThreadContext(context, null)
        try {
            block(receiver, c)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        c.resumeWithException(e)
        return
    }
    if (result === COROUTINE_SUSPENDED) return
    c.resume(result as T)
}

/**
 * 封装协程的 start 类型
 */
@Suppress("UNCHECKED_CAST")
fun <T> startCoroutine(
    block: (c: Continuation<T>) -> Any?,
    completion: Continuation<T>,
) {
    // Unlike startUndispatched, this leaves the thread context unchanged while the block runs.
    val c = completion.intercepted()
    val result = try {
        block(c)
    } catch (e: Throwable) {
        c.resumeWithException(e)
        return
    }
    if (result === COROUTINE_SUSPENDED) return
    c.resume(result as T)
}

@Suppress("UNCHECKED_CAST")
fun <R, T> startCoroutineWithReceiver(
    block: (R, c: Continuation<T>) -> Any?,
    receiver: R,
    completion: Continuation<T>,
) {
    val c = completion.intercepted()
    val result = try {
        block(receiver, c)
    } catch (e: Throwable) {
        c.resumeWithException(e)
        return
    }
    if (result === COROUTINE_SUSPENDED) return
    c.resume(result as T)
}

/**
 * 在作用域协程中直接执行 block，返回结果或挂起标记
 */
fun <T, R> undispatchedOrReturnResult(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: (R, c: Continuation<T>) -> Any?,
): Any? {
    // Here the scope coroutine itself is the continuation, and an exception becomes a
    // CompletedExceptionally state rather than being thrown at once.
    val result = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means children are still active, so the caller suspends until
    // the coroutine completes.
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * 与上面相同，但本协程自身超时引起的取消不抛出，直接返回 block 的结果
 */
fun <T, R> undispatchedOrReturnWithTimeout(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: (R, c: Continuation<T>) -> Any?,
): Any? {
    val result = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // Only a timeout raised for this very coroutine is swallowed. Example: the block returns 5
        // just as its own timeout fires, so state holds the timeout but 5 is returned.
        if (exception !is TimeoutCancellationException || exception.coroutine !== coroutine) {
            throw exception
        }
        // If the block itself threw, its own exception wins over the timeout.
        if (result is CompletedExceptionally) {
            throw result.cause
        }
        return result
    }
    return state.unboxState()
}
