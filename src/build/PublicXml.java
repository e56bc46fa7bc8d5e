// Build step: reads R.java (args[0]) and writes the public.xml (args[1]) that pins each resource at R's id for aapt.
// In R a style's dots stand as underscores.
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PublicXml {
  public static void main(String[] args) throws Exception {
    StringBuilder xml = new StringBuilder("<resources>\n");
    String type = null;
    Matcher m = Pattern.compile("class (\\w+) \\{|int (\\w+) = (0x\\w+);").matcher(Files.readString(Path.of(args[0])));
    while (m.find()) {
      if (m.group(1) != null) {
        type = m.group(1);
      } else {
        String name = type.equals("style") ? m.group(2).replace('_', '.') : m.group(2);
        xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>%n", type, name, m.group(3)));
      }
    }
    Path out = Path.of(args[1]);
    Files.createDirectories(out.getParent());
    Files.writeString(out, xml.append("</resources>\n"));
  }
}
