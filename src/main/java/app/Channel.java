package app;

/** One radio channel of the list. */
public class Channel
{
    public final String name;
    public final String url;

    /**
     * Neither value is checked; a null name or url is kept as given.
     */
    public Channel(String name, String url)
    {
        this.name = name;
        this.url = url;
    }
}
