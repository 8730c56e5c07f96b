<%@ taglib prefix="box" uri="http://cj.com/box" %>
<box:stampBox id="stamp" color="red" width="200" height="100"> Hello </box:stampBox>
<box:stampBox color="blue">Plain</box:stampBox>
[<box:stampBox color="red"/>|<box:stampBox color="red">  
 </box:stampBox>]
