/** Stand-in for a task-completion listener. */
package tasks;

public interface PendingListener {
    void onComplete(TaskResult result);
}
