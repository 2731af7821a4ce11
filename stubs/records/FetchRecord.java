// Stand-in for Firebase's fetched record.
package records;

public class FetchRecord {
}
