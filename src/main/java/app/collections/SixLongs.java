/*
 * Plain holder for six nullable Long fields, all public and mutable.
 */
package app.collections;

public final class SixLongs {
  public Long first;
  public Long second;
  public Long third;
  public Long fourth;
  public Long fifth;
  public Long sixth;
}
