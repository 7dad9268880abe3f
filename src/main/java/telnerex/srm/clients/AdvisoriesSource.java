package telnerex.srm.clients;

/**
 * Where an SRM summary reads its advisories from: the advisory key of the entity shown.
 */
public interface AdvisoriesSource {

    String getAdvisoryKey();
}
