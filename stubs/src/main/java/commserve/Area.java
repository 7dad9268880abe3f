// Stand-in CommServe (stubs/): one area of the stand-in's answers. Not the real server.
package commserve;

/**
 * One area of the stand-in's answers (clients, jobs, media ...). CommServe.AREAS lists the areas;
 * each registers its answers by generic method name, XML message class or message type.
 */
public interface Area {
    void register(CommServe server);
}
