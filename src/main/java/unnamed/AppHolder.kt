package unnamed

/**
 * The application holder that the sort-limit tuner passes to SuspendTask2's memory case (CacheLimitAdjuster's first-commit
 * name): ManagerHolder's app case (kind 8, target = the application), apart while the merged ManagerHolder waits.
 */
class AppHolder(@JvmField val kind: Int, @JvmField val target: Any?)
