// Stand-in for Crashlytics' DataTransport report sender; not the real SDK (sends nothing).
package reports;

public final class ReportSender {
}
