/*
 * Coroutine body that runs a captured Function0 once and completes with Unit. create wraps the
 * same block in a new instance bound to the given continuation, invoke calls create and then runs
 * invokeSuspend directly, and invokeSuspend throws any failed resume result before it runs the
 * block.
 */
package app.util;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.ak41.videodownloader.utils.extensions.CoroutineExtensionKt$launchMain$1", f = "CoroutineExtension.kt", l = {}, m = "invokeSuspend")
public final class LaunchMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final kotlin.jvm.functions.Function0 block;

        public LaunchMainCoroutine(kotlin.jvm.functions.Function0 block, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.block = block;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            // Each launch gets a fresh instance, so the same block can be started any number of
            // times.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LaunchMainCoroutine(this.block, completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LaunchMainCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // A failure result is thrown here; otherwise the block runs with no suspension point,
            // so the body always completes on its first step.
            ResultKt.throwOnFailure(result);
            this.block.invoke();
            return Unit.INSTANCE;
        }
    }
