/*
 * Prints the static int value of each named field on Dimen or drawable, read by reflection at run
 * time, or a "no such" line for a name that matches no field. Lookup continues past a missing
 * name.
 */
import c.c.b.b.Dimen;
import c.c.b.b.drawable;

/**
 * Prints each resource name given with its id, read by field name at run time. Build first
 * (mvn -B test), then: java -cp target/classes example/PrintIds.java dimen|drawable NAME...
 */
public class PrintIds {
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length < 2 || !(args[0].equals("dimen") || args[0].equals("drawable"))) {
            System.err.println("usage: java -cp target/classes example/PrintIds.java dimen|drawable NAME...");
            System.exit(2);
        }
        Class<?> table = args[0].equals("dimen") ? Dimen.class : drawable.class;
        for (int i = 1; i < args.length; i++) {
            try {
                // getField finds only public fields, and getInt(null) reads a static field because
                // no instance is passed.
                System.out.println(args[i] + " = " + table.getField(args[i]).getInt(null));
            } catch (NoSuchFieldException e) {
                System.out.println(args[i] + ": no such " + args[0]);
            }
        }
    }
}
