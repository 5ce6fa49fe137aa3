// Join: compose-foundation's MutatePriority (the stand-in MutationPriority) under the decompiled name DispatchType.
package unnamed

typealias DispatchType = MutationPriority
