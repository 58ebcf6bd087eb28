package app.tasks

/**
 * The store SuspendBlock 8 hands to its slot step (androidx.lifecycle.d0_2 kind 7) as the calibration repository's
 * slotStore. What it holds and what the step does with a slot can't be told from the tree: nothing else names it.
 */
interface SlotStore
