/*
 * IntegerSetting whose value() returns 2 regardless of the number passed to the superclass
 * constructor.
 */
package unnamed;

public final class SchemaVersionProvider extends IntegerSetting {

    public SchemaVersionProvider(){
        super(1615415845);
    }

    @Override
    public final Integer value(){
        return 2;
    }
}
