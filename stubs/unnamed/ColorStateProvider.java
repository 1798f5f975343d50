// Stand-in for the shrunk Room runtime's RoomDatabase under the name WildlifeDatabase extends.
package unnamed;

public abstract class ColorStateProvider extends aby {
}
