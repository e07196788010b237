package ie.velvinor.delphinus.domain.weather;

/**
 * The name of a tide station.
 */
public class TideName {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
