// Join: the suspend lambdas' Function2 form (kotlin SuspendLambda of arity 2) under the decompiled name SuspendFunction; a
// SuspendFunction2, so that LaunchedEffect and launch take it.
package unnamed;

public interface SuspendFunction extends SuspendFunction2 {}
