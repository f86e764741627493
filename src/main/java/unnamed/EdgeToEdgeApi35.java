package unnamed;

/** API 35 lays out into cutouts as API 30 does. */
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
