package unnamed;

/** API 29 lays out into cutouts as API 28 does. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
}
