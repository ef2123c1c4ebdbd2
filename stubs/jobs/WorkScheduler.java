// Stand-in for DataTransport's WorkScheduler; not the real library.
package jobs;

public interface WorkScheduler {
}
