// Stand-in for kotlinx.coroutines.Job under an invented name: hands on to the real job.
package app.jobs

import kotlinx.coroutines.Job

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
class JobHandle(job: Job) : Job by job
