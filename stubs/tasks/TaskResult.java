/** Stand-in for a finished task's result. */
package tasks;

public class TaskResult {
}
