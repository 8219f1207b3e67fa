/*
 * Mutable builder holding four corner treatments, four corner sizes and four edge treatments,
 * which build copies into a new ShapeAppearance. The no-argument constructor sets rounded corners
 * of size zero and EdgeTreatment(0) edges; the int constructor leaves every field null.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
   public CornerTreatment firstCorner;
   public CornerTreatment secondCorner;
   public CornerTreatment thirdCorner;
   public CornerTreatment fourthCorner;
   public CornerSize firstCornerSize;
   public CornerSize secondCornerSize;
   public CornerSize thirdCornerSize;
   public CornerSize fourthCornerSize;
   public EdgeTreatment firstEdge;
   public EdgeTreatment secondEdge;
   public EdgeTreatment thirdEdge;
   public EdgeTreatment fourthEdge;

   public ShapeAppearanceBuilder() {
      CornerTreatment corner = new RoundedCornerTreatment();
      this.firstCorner = corner;
      corner = new RoundedCornerTreatment();
      this.secondCorner = corner;
      corner = new RoundedCornerTreatment();
      this.thirdCorner = corner;
      corner = new RoundedCornerTreatment();
      this.fourthCorner = corner;
      // Each corner gets its own instance, so no two fields share a size object.
      CornerSize size = new AbsoluteCornerSize(0.0F);
      this.firstCornerSize = size;
      this.secondCornerSize = new AbsoluteCornerSize(0.0F);
      this.thirdCornerSize = new AbsoluteCornerSize(0.0F);
      this.fourthCornerSize = new AbsoluteCornerSize(0.0F);
      EdgeTreatment edge = new EdgeTreatment(0);
      this.firstEdge = edge;
      edge = new EdgeTreatment(0);
      this.secondEdge = edge;
      edge = new EdgeTreatment(0);
      this.thirdEdge = edge;
      edge = new EdgeTreatment(0);
      this.fourthEdge = edge;
   }

   public ShapeAppearanceBuilder(int unused) {
   }

   public ShapeAppearance build() {
      // The appearance shares the builder's objects rather than copies of them; setAllCornerSizes
      // stores new size objects, so an appearance built earlier keeps its old sizes.
      ShapeAppearance appearance = new ShapeAppearance(0);
      appearance.firstCorner = this.firstCorner;
      appearance.secondCorner = this.secondCorner;
      appearance.thirdCorner = this.thirdCorner;
      appearance.fourthCorner = this.fourthCorner;
      appearance.firstCornerSize = this.firstCornerSize;
      appearance.secondCornerSize = this.secondCornerSize;
      appearance.thirdCornerSize = this.thirdCornerSize;
      appearance.fourthCornerSize = this.fourthCornerSize;
      appearance.firstEdge = this.firstEdge;
      appearance.secondEdge = this.secondEdge;
      appearance.thirdEdge = this.thirdEdge;
      appearance.fourthEdge = this.fourthEdge;
      return appearance;
   }

   /**
    * Replaces all four sizes with separate AbsoluteCornerSize instances of the same value; corner
    * and edge treatments are left as they are.
    */
   public void setAllCornerSizes(float size) {
      this.firstCornerSize = new AbsoluteCornerSize(size);
      this.secondCornerSize = new AbsoluteCornerSize(size);
      this.thirdCornerSize = new AbsoluteCornerSize(size);
      this.fourthCornerSize = new AbsoluteCornerSize(size);
   }
}
