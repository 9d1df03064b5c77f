// Replacement for the app's SafeJobIntentService (not served by the registry): a JobIntentService
// whose work queue read survives the SecurityException some devices throw when a job's work item
// is dequeued after the job was cancelled. It sits in androidx.core.app to reach dequeueWork.
package androidx.core.app;

public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            // The job is gone; no more work comes from it.
            return null;
        }
    }
}
