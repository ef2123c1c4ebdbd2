// Stand-in for WorkManager's PreferenceDao.
package i2;

public interface e {
}
